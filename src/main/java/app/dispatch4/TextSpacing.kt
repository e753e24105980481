/*
 * Puts one space between adjacent characters, so "abc" becomes "a b c".
 */
package app.dispatch4

fun String.insertSpaces(): String =
	buildString {
		append("")
		withIndex().forEach { (index, value) ->
			if (index > 0)
				append(" ")
			append(value)
		}
		append("")
	}
