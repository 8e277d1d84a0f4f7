/*
 * Value holder with two unrelated forms. One keeps a KeyOutline, StyleSpec, KeyFill and
 * KeyDecoration, plus a style built from the spec and outline, with NaN floats. The other keeps
 * two outline paths, a highlight path, a stroke width, an alpha, and stroke and highlight
 * TextRoles. The Object-typed fields hold whatever the chosen constructor stored, so readers must
 * know which form they have.
 */
package app.ime.ui;

import b3.KeyFill;
import b3.KeyOutline;
import java.io.Serializable;
import p2.StyleFactory;
import p2.StyleSpec;
import t2.KeyDecoration;

public final class KeyStyle {
    public static KeyStyle cached;
    public final Serializable outlinePath;
    public final Object messageContent;
    public final Object guidePath;
    public final Object startColor;
    public final Object endColor;
    public float strokeWidth;
    public float alpha;

    public KeyStyle(KeyOutline keyOutline, StyleSpec styleSpec, KeyFill keyFill, KeyDecoration keyDecoration) {
        this.outlinePath = keyOutline;
        this.messageContent = styleSpec;
        this.guidePath = keyFill;
        this.startColor = keyDecoration;
        this.endColor = StyleFactory.create(styleSpec, keyOutline);
        this.strokeWidth = Float.NaN;
        this.alpha = Float.NaN;
    }

    public KeyStyle(float[] leftPath, float[] rightPath, float[] highlightPath, float strokeWidth, float alpha, TextRole strokeColor, TextRole highlightColor) {
        this.outlinePath = leftPath;
        this.messageContent = rightPath;
        this.guidePath = highlightPath;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
        this.startColor = strokeColor;
        this.endColor = highlightColor;
    }
}
