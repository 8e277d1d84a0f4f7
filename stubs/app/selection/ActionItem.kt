// Stand-in for a Compose text-toolbar callback item (type 0 finishes the action mode, type 1 refreshes it) under an app-looking name; Kotlin because callers pass named arguments.
package app.selection

class ActionItem(
    val parent: ActionOwner,
    val selection: app.menu.ActionArgument,
    val type: Int,
) : () -> Unit, ActionCallback.ArgumentSource {
    override fun argument(): app.menu.ActionArgument = selection

    override fun invoke() {
        val mode = parent.mode ?: return
        if (type == 0) mode.finish() else mode.invalidate()
    }
}
