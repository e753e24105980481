// Stands in for the consent-management platform's debug settings (an ad service not served here).
package com.quarilin.ads.consentmanagement.base

class CmpDebugParameters(val debugGeography: String? = null, val testDeviceIds: List<String> = emptyList())
