/*
 * Lists verification incident types, each mapped to a private lowercase string.
 */
package com.quarilin.ads.quality.base.model

enum class AdQualityVerificationIncidentType(private val value: String) {
    TIME_LIMIT("time_limit"),

    CLICKS_THRESHOLD("clicks_threshold"),

    INCIDENT_REPORT("incident_report")
}
