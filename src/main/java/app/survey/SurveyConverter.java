/*
 * A single callback whose behaviour is fixed by conversionKind. Most kinds convert survey enums to
 * and from their string values. Others set a semantics flag or return unit unchanged. Kinds 23 to
 * 28 turn a text field's cursor position into a Span measuring text before or after it, up to the
 * next character, word or line boundary. Any other kind builds an OrientedSize from a two-element
 * list.
 */
package app.survey;

import com.posthog.surveys.SurveyAppearancePosition;
import com.posthog.surveys.SurveyAppearanceWidgetType;
import com.posthog.surveys.SurveyMatchType;
import com.posthog.surveys.SurveyQuestionBranchingType;
import com.posthog.surveys.SurveyQuestionType;
import com.posthog.surveys.SurveyRatingDisplayType;
import com.posthog.surveys.SurveySchedule;
import com.posthog.surveys.SurveyTextContentType;
import com.posthog.surveys.SurveyType;

import app.ui2.OrientedSize;
import app.ui2.TextBoundaries;

import java.util.List;

import app.emoji.EmojiCompatHolder;

import app.lang.NoValue;

import app.semantics.PropertyKeys;
import app.semantics.PropertyReceiver;

import app.textfield.SelectionState;

import app.editing.Span;

import app.layout.Axis;

import app.function.Consumer2;

public final class SurveyConverter implements Consumer2 {
    /**
     * Set once. Values 0 to 28 select a case, and any other value falls into the default branch.
     */
    public final int conversionKind;

    public SurveyConverter(int conversionKind) {
        this.conversionKind = conversionKind;
    }

    @Override
    public final Object invoke(Object conversionSource) {
        int kind = this.conversionKind;
        NoValue unit = NoValue.INSTANCE;
        Span result = null;
        switch (kind) {
            case 0:
                // Kinds that call fromValue parse a String into an enum. Kinds that call getValue
                // turn an enum back into its string, and several kinds repeat the same conversion.
                return SurveyAppearanceWidgetType.Companion.fromValue((String) conversionSource);
            case 1:
                return ((SurveyMatchType) conversionSource).getValue();
            case 2:
                return SurveyMatchType.Companion.fromValue((String) conversionSource);
            case 3:
                return ((SurveyQuestionType) conversionSource).getValue();
            case 4:
                return SurveyQuestionType.Companion.fromValue((String) conversionSource);
            case 5:
                return ((SurveyRatingDisplayType) conversionSource).getValue();
            case 6:
                return SurveyRatingDisplayType.Companion.fromValue((String) conversionSource);
            case 7:
                return ((SurveySchedule) conversionSource).getValue();
            case 8:
                return SurveySchedule.Companion.fromValue((String) conversionSource);
            case 9:
                return ((SurveyType) conversionSource).getValue();
            case 10:
                return SurveyType.Companion.fromValue((String) conversionSource);
            case 11:
                {
                    PropertyReceiver receiver = (PropertyReceiver) conversionSource;
                    // Sets FLAG to unit on the receiver and returns unit.
                    receiver.set(PropertyKeys.FLAG, unit);
                    return unit;
                }
            case 12:
                return ((SurveyAppearancePosition) conversionSource).getValue();
            case 13:
                return ((SurveyAppearanceWidgetType) conversionSource).getValue();
            case 14:
                return ((SurveyMatchType) conversionSource).getValue();
            case 15:
                return ((SurveyQuestionBranchingType) conversionSource).getValue();
            case 16:
                return ((SurveyQuestionType) conversionSource).getValue();
            case 17:
                return ((SurveyRatingDisplayType) conversionSource).getValue();
            case 18:
                return ((SurveySchedule.Companion) null).a((SurveySchedule) conversionSource);
            case 19:
                return ((SurveyTextContentType) conversionSource).getValue();
            case 20:
                return ((SurveyType) conversionSource).getValue();
            case 21:
                // Kinds 21 and 22 ignore their input and return unit.
                return unit;
            case 22:
                return unit;
            case 23:
                {
                    SelectionState state = (SelectionState) conversionSource;
                    String str = state.content.text;
                    long l = state.selection;
                    // The cursor is the low 32 bits of the packed selection. For example, a
                    // selection of 0x0000000500000007 gives offset 7.
                    int offset = (int) (l & 0xffffffffL);
                    int prevChar;
                    // At offset 0 nothing precedes the cursor, so prevChar stays -1 and the result
                    // is null.
                    if (offset > 0) {
                        EmojiCompatHolder emojiCompat = TextBoundaries.emojiCompatHolder();
                        if (emojiCompat == null) {
                            if (offset > 0) {
                                // With no EmojiCompat, the code steps back one code point. In "a😀"
                                // with the cursor at 3, the surrogate pair is skipped and prevChar
                                // is 1.
                                prevChar = Character.offsetByCodePoints(str, offset, -1);
                            } else {
                                prevChar = -1;
                            }
                        } else {
                            prevChar = emojiCompat.precedingBoundary(str, offset - 1);
                            // A negative EmojiCompat boundary falls back to stepping back one code
                            // point.
                            if (prevChar < 0) {
                                if (offset > 0) {
                                    prevChar = Character.offsetByCodePoints(str, offset, -1);
                                } else {
                                    prevChar = -1;
                                }
                            }
                        }
                    } else {
                        prevChar = -1;
                    }
                    if (prevChar != -1) {
                        // With cursor 3 and prevChar 1, before is 2, giving Span(2, 0). The first
                        // slot holds the length behind the cursor and the second holds zero.
                        int before = (int) (state.selection & 0xffffffffL) - prevChar;
                        result = new Span(before, 0);
                    }
                    return result;
                }
            case 24:
                {
                    SelectionState state = (SelectionState) conversionSource;
                    String str = state.content.text;
                    long l = state.selection;
                    int nextChar = TextBoundaries.nextCharOffset(str, (int) (l & 0xffffffffL));
                    // A -1 from nextCharOffset means no next character, and the result stays null.
                    if (nextChar != -1) {
                        // If nextCharOffset returns 3 for a cursor at 1, after is 2, giving
                        // Span(0, 2).
                        int after = nextChar - (int) (state.selection & 0xffffffffL);
                        result = new Span(0, after);
                    }
                    return result;
                }
            case 25:
                {
                    SelectionState state = (SelectionState) conversionSource;
                    Number number = state.previousWordBoundary();
                    // A null boundary means there is none, and the result is null. With a boundary
                    // at 4 and the cursor at 9, the span is Span(5, 0).
                    if (number != null) {
                        int intValue = number.intValue();
                        long l = state.selection;
                        result = new Span((int) (l & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 26:
                {
                    SelectionState state = (SelectionState) conversionSource;
                    Number number = state.nextWordBoundary();
                    if (number != null) {
                        int intValue = number.intValue();
                        long l = state.selection;
                        // The distance runs forward from the cursor. With the cursor at 2 and a
                        // boundary at 8, the span is Span(0, 6).
                        result = new Span(0, intValue - (int) (l & 0xffffffffL));
                    }
                    return result;
                }
            case 27:
                {
                    SelectionState state = (SelectionState) conversionSource;
                    Number number = state.previousLineBoundary();
                    // Same as the word case, but the start of the line is the boundary.
                    if (number != null) {
                        int intValue = number.intValue();
                        long l = state.selection;
                        result = new Span((int) (l & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 28:
                {
                    SelectionState state = (SelectionState) conversionSource;
                    Number number = state.nextLineBoundary();
                    // Same as the word case, but the end of the line is the boundary.
                    if (number != null) {
                        int intValue = number.intValue();
                        long l = state.selection;
                        result = new Span(0, intValue - (int) (l & 0xffffffffL));
                    }
                    return result;
                }
            default:
                {
                    // The list holds a Float size at index 0 and a Boolean at index 1: true
                    // selects Vertical and false selects Horizontal. Other element types fail
                    // their casts.
                    List values = (List) conversionSource;
                    Object orientationObject = values.get(1);
                    Axis orientation = ((Boolean) orientationObject).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                    Object sizeObject = values.get(0);
                    float size = (Float) sizeObject;
                    return new OrientedSize(orientation, size);
                }
        }
    }
}
