/*
 * Static tables, filled once at class load, that map an enum constant's ordinal to a 1-based case
 * number. Only the PanelMode and ScriptVariant tables are kept in fields.
 */
package app.memory;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$memory$PanelMode;
    public static final int[] $SwitchMap$app$memory$ScriptVariant;

    static {
        int[] iArr = new int[PanelMode.values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        iArr[3] = 4;
        // Any PanelMode constant at ordinal 4 or above would read 0 from this table.
        $SwitchMap$app$memory$PanelMode = iArr;
        // The remaining tables are built but not kept
        int[] iArr2 = new int[RewriteStyle.values().length];
        iArr2[0] = 1;
        iArr2[1] = 2;
        iArr2[2] = 3;
        iArr2[3] = 4;
        iArr2[4] = 5;
        iArr2[5] = 6;
        iArr2[6] = 7;
        int[] iArr3 = new int[ReplyIntent.values().length];
        iArr3[0] = 1;
        iArr3[1] = 2;
        iArr3[2] = 3;
        iArr3[3] = 4;
        int[] iArr4 = new int[ResponseStyle.values().length];
        // Here ordinal 1 gets case 1 and ordinal 0 gets case 2, so the numbering does not follow
        // declaration order.
        iArr4[1] = 1;
        iArr4[0] = 2;
        iArr4[2] = 3;
        int[] iArr5 = new int[ScriptVariant.values().length];
        iArr5[0] = 1;
        iArr5[1] = 2;
        iArr5[2] = 3;
        iArr5[3] = 4;
        $SwitchMap$app$memory$ScriptVariant = iArr5;
    }
}
