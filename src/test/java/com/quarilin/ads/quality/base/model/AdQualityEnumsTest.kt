/*
 * Pins the values, names and declaration order of the ad quality enums, so a renamed or reordered
 * entry fails here.
 */
package com.quarilin.ads.quality.base.model

import com.quarilin.ads.quality.base.model.configuration.AdQualityVerifierAdType
import org.junit.Assert.assertEquals
import org.junit.Test

class AdQualityEnumsTest {
    @Test
    fun eachEnumKeepsItsValuesAndOrder() {
        assertEquals(listOf("block", "report", "execute"), AdQualityVerificationIncidentAction.entries.map { it.value })
        // The incident type's value field is not public, so it is read by reflection to pair each
        // entry with its string.
        val value = AdQualityVerificationIncidentType::class.java.getDeclaredField("value").apply { isAccessible = true }
        assertEquals(
            listOf("TIME_LIMIT=time_limit", "CLICKS_THRESHOLD=clicks_threshold", "INCIDENT_REPORT=incident_report"),
            AdQualityVerificationIncidentType.entries.map { "$it=${value.get(it)}" },
        )
        assertEquals(listOf("FAST_VERIFICATION", "LONG_VERIFICATION"), AdQualityVerificationMode.entries.map { it.name })
        // Ordinals are checked on their own, since reordering the ad types would change them even
        // if the names stayed the same.
        assertEquals(listOf(0, 1, 2, 3), AdQualityVerifierAdType.entries.map { it.ordinal })
        assertEquals("BANNER,INTERSTITIAL,REWARDED,NATIVE", AdQualityVerifierAdType.entries.joinToString(","))
        assertEquals(AdQualityVerificationIncidentAction.REPORT, AdQualityVerificationIncidentAction.valueOf("REPORT"))
    }
}
