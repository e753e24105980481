/*
 * Lists verification incident actions, each with a lowercase string value.
 */
package com.quarilin.ads.quality.base.model

enum class AdQualityVerificationIncidentAction(val value: String) {
    BLOCK("block"),

    REPORT("report"),

    EXECUTE("execute")
}
