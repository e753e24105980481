// Stands in for the consent-management platform's presentation result (an ad service not served here).
package com.quarilin.ads.consentmanagement.base

enum class CmpPresentationResult {
    PRESENTED,
    NOT_REQUIRED
}
