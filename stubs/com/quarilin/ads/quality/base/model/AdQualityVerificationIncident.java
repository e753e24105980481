// Stands in for the ad SDK's ad-quality incident (not served here); plain.
package com.quarilin.ads.quality.base.model;

public class AdQualityVerificationIncident {
}
