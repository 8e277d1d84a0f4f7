/*
 * Gathers static helpers, each of which builds an exception, usually with a message made by
 * appending its arguments to a prefix, and throws it, so callers can fail in a single call. The
 * class also acts as a theme validator that only checks the theme's type, and as a gamma curve
 * that encodes linear values. The helpers keep no state, and although they are declared void,
 * control never comes back from any of them.
 */
package app.core;

import app.util.KeyCodeConstants;

import color.GammaCurve;

import com.google.gson.m_2;

import errors.UnsupportedOperation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

import theme.ColorTheme;
import theme.ThemeValidator;

public final class ThrowHelpers implements ThemeValidator, GammaCurve {
	public static void throwNullPointer(String message) {
		throw new NullPointerException(message);
	}

	public static void throwClassCast() {
		throw new ClassCastException();
	}

	/**
	 * The message is prefix, index, separator, bound and a closing ")." in that order: prefix
	 * "Index ", index 5, separator ", size " and bound 3 give "Index 5, size 3).".
	 */
	public static void throwIndexOutOfBoundsFormatted(int index, int bound, Object separator, String prefix) {
		throw new IndexOutOfBoundsException(prefix + index + separator + bound + ").");
	}

	/**
	 * Appends the index to the caller's builder, so that builder is changed even though the method
	 * never returns.
	 */
	public static void throwIndexOutOfBoundsIndex(int index, StringBuilder message) {
		message.append(index);
		throw new IndexOutOfBoundsException(message.toString());
	}

	public static void throwIntegerValueError(long value, Object suffix) throws KeyCodeConstants {
		throw new KeyCodeConstants("Integer value " + value + suffix);
	}

	public static void throwIllegalArgumentObject(Object message) {
		throw new IllegalArgumentException(message.toString());
	}

	public static void throwUnsupportedMessage(String message) {
		throw new UnsupportedOperationException(message);
	}

	public static void throwIllegalArgumentWithValue(String prefix, long value) {
		throw new IllegalArgumentException((new StringBuilder(prefix)).append(value).toString());
	}

	public static void throwIllegalArgumentWithObject(String prefix, Object value) {
		throw new IllegalArgumentException((new StringBuilder(prefix)).append(value).toString());
	}

	public static void throwIllegalArgumentWithTwoValues(String prefix, Object first, Object second) {
		throw new IllegalArgumentException((new StringBuilder(prefix)).append(first).append(second).toString());
	}

	public static void throwIllegalStateWithFourValues(String prefix, Object first, Object second, Object third, Object fourth) {
		throw new IllegalStateException((new StringBuilder(prefix)).append(first).append(second).append(third).append(fourth).toString());
	}

	public static void throwRuntimeWithObject(String prefix, Object value, Throwable cause) {
		throw new RuntimeException((new StringBuilder(prefix)).append(value).toString(), cause);
	}

	public static void throwRuntimeWithCause(String message, Throwable cause) {
		throw new RuntimeException(message, cause);
	}

	/**
	 * Like the index helper, it appends the value to the caller's builder before throwing.
	 */
	public static void throwGsonException(StringBuilder message, Object value, Throwable cause) {
		message.append(value);
		throw new m_2(message.toString(), cause);
	}

	public static void throwNoSuchElement() {
		throw new NoSuchElementException();
	}

	public static void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

	public static void throwIllegalStateWithValue(String prefix, Object value) {
		throw new IllegalStateException((new StringBuilder(prefix)).append(value).toString());
	}

	public static void throwUnsupportedOperation() {
		throw new UnsupportedOperation();
	}

	public static void throwIndexOutOfBounds(String message) {
		throw new IndexOutOfBoundsException(message);
	}

	public static void throwGsonError(String prefix, Object value) {
		throw new com.google.gson.g_2((new StringBuilder(prefix)).append(value.toString()).toString());
	}

	public static void throwUnsupported() {
		throw new UnsupportedOperation();
	}

	public static void throwIllegalStateMessage(String message) {
		throw new IllegalStateException(message);
	}

	public static void throwIllegalStateWithObject(String prefix, Object value) {
		throw new IllegalStateException((new StringBuilder(prefix)).append(value).toString().toString());
	}

	/**
	 * The IOException leaves through sneakyThrow without being declared, so callers need no throws
	 * clause or catch for it.
	 */
	public static void throwIoError(String message) {
		throw sneakyThrow(new IOException(message));
	}

	public static void throwFileNotFound(String prefix, Object value) throws FileNotFoundException {
		throw new FileNotFoundException((new StringBuilder(prefix)).append(value).toString());
	}

	/**
	 * Casts to ColorTheme and calls getClass, so a theme of another type throws ClassCastException
	 * and null throws NullPointerException; nothing else is checked.
	 */
	@Override
	public void validate(Object theme) {
		((ColorTheme) theme).getClass();
	}

	// Encodes a linear value with the sRGB transfer curve, keeping its sign.
	@Override
	public double applyGammaCurve(double value) {
		// Works on the magnitude and restores the sign with copySign at the end, so -x yields
		// minus the result for x.
		double magnitude = value;
		if (value < 0.0) {
			magnitude = -value;
		}

		double divisor = 0.07739938080495357;
		// Below the threshold the curve is linear, dividing by 0.0774 (multiplying by 12.92), so
		// 0.001 gives about 0.01292; at or above it the power branch runs, so 0.5 gives about
		// 0.7354 and 1.0 gives exactly 1.0.
		if (magnitude >= 0.0031308049535603718) {
			magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
			divisor = 0.9478672985781991;
		}

		return Math.copySign(magnitude / divisor, value);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException where this is called, so the checked exception passes
		// out undeclared; the RuntimeException return type only lets callers write throw
		// sneakyThrow(...), and nothing is ever returned.
		throw (T) thrown;
	}
}
