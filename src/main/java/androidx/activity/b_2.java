/*
 * Gathers small static helpers that keep no state: hash steps that fold a value into a running
 * hash, string builders that join values with literal pieces, a linear map, a truncating division,
 * and helpers that store values or record updates on a Compose composer. Each helper reads only
 * its arguments. The ones that take a StringBuilder append to the caller's builder, so its earlier
 * contents stay in the result.
 */
package androidx.activity;

import android.net.Uri;
import android.util.Log;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class b_2 implements TextFieldState.NotifyImeListener {
	/**
	 * Records setter with key on composerImpl, then records block on target through a two-argument
	 * wrapper that passes the node and drops the Unit value.
	 */
	public static void A(int key, ComposerImpl composerImpl, Function2 setter, ComposerImpl target, Function1 block) {
		composerImpl.apply(key, setter);
		target.apply(kotlin.Unit.INSTANCE, (Function2<Object, Object, kotlin.Unit>) (node, unit) -> (kotlin.Unit) block.invoke(node));
	}

	public static void B(int value, String message, String tag) {
		// For example, B(3, "count=", "T") logs the warning "count=3" under tag T.
		Log.w(tag, new StringBuilder(message).append(value).toString());
	}

	public static void C(DrawContext drawContext, long size) {
		// save() pushes the canvas state before the size change, so a matching restore can undo
		// it.
		drawContext.getCanvas().save();
		DrawContextSize.set(drawContext, size);
	}

	public static float a(float value, float start, float factor, float offset) {
		// For example, a(5, 2, 10, 1) = (5 - 2) * 10 + 1 = 31.
		return (value - start) * factor + offset;
	}

	/**
	 * The methods b, c, e, f and g share this add-then-multiply step, and the int result wraps on
	 * overflow; for example, c(7, 3, 31) = (7 + 3) * 31 = 310.
	 */
	public static int b(float value, int hash, int multiplier) {
		return (Float.hashCode(value) + hash) * multiplier;
	}

	public static int c(int value, int hash, int multiplier) {
		return (Integer.hashCode(value) + hash) * multiplier;
	}

	/**
	 * Integer division truncates toward zero, and a step of 0 throws ArithmeticException; for
	 * example, d(10, 1, 4, 0) = 9 / 4 + 0 = 2.
	 */
	public static int d(int end, int start, int step, int base) {
		return (end - start) / step + base;
	}

	public static int e(int hash, int multiplier, long value) {
		return (Long.hashCode(value) + hash) * multiplier;
	}

	public static int f(int hash, int multiplier, TextStyle textStyle) {
		return (textStyle.hashCode() + hash) * multiplier;
	}

	public static int g(int hash, int multiplier, boolean value) {
		return (Boolean.hashCode(value) + hash) * multiplier;
	}

	/**
	 * throwOnFailure rethrows if value holds a failed Result; otherwise the exception is returned,
	 * not thrown, so the caller must throw it.
	 */
	public static kotlin.NoWhenBranchMatchedException h(Object value) {
		kotlin.ResultKt.throwOnFailure(value);
		return new kotlin.NoWhenBranchMatchedException();
	}

	public static FocusRequester i(ComposerImpl composerImpl) {
		FocusRequester focusRequester = new FocusRequester();
		composerImpl.updateRememberedValue(focusRequester);
		return focusRequester;
	}

	/**
	 * The offset counts from the end: offset 1 is the last element, and a list of size 5 with
	 * offset 2 gives index 3; offset 0 or an offset above the size throws
	 * IndexOutOfBoundsException.
	 */
	public static Object j(int offset, ArrayList list) {
		return list.get(list.size() - offset);
	}

	public static String k(int first, int second, String prefix, String separator) {
		return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
	}

	public static String l(int value, String prefix) {
		return new StringBuilder(prefix).append(value).toString();
	}

	public static String m(Uri uri, String prefix) {
		return new StringBuilder(prefix).append(uri).toString();
	}

	public static String n(String first, String second) {
		return first + second;
	}

	/**
	 * The methods o through u change the builder passed in and return its full text, including
	 * whatever it held before.
	 */
	public static String o(StringBuilder sb, float value, char suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	public static String p(StringBuilder sb, int value, char suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	public static String q(StringBuilder sb, long value, char suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	public static String r(StringBuilder sb, String str, String str2, String str3) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
		return sb.toString();
	}

	public static String s(StringBuilder sb, Map map, char suffix) {
		sb.append(map);
		sb.append(suffix);
		return sb.toString();
	}

	public static String t(StringBuilder sb, boolean value, char suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	public static String u(StringBuilder sb, boolean value, String suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	/**
	 * The methods v through y return the builder rather than a String, so callers can keep
	 * appending.
	 */
	public static StringBuilder v(int value, String prefix, String suffix) {
		return new StringBuilder(prefix).append(value).append(suffix);
	}

	public static StringBuilder w(String prefix, float first, String separator, float second, String suffix) {
		return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
	}

	public static StringBuilder x(String prefix, int first, String separator, int second, String suffix) {
		return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
	}

	public static StringBuilder y(String first, String second, String third) {
		return new StringBuilder(first).append(second).append(third);
	}

	/**
	 * The int key is boxed and stored as the remembered value before block is recorded with
	 * changed.
	 */
	public static void z(int key, ComposerImpl composerImpl, int changed, Function2 block) {
		composerImpl.updateRememberedValue(key);
		composerImpl.apply(changed, block);
	}
}
