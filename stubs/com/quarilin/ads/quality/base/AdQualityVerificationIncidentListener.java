// Stands in for the ad SDK's ad-quality incident listener (not served here); plain.
package com.quarilin.ads.quality.base;

import com.quarilin.ads.quality.base.model.AdQualityVerificationIncident;

public interface AdQualityVerificationIncidentListener {
    void onIncident(AdQualityVerificationIncident incident);
}
