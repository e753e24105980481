// Stands in for the Yandex ad SDK's internal ad-quality reporter of this name (not served here); plain: an incident does nothing.
package yads;

public class n8_2 {
    public static void a(n8_2 target, com.quarilin.ads.quality.base.model.AdQualityVerificationIncident incident) {
    }
}
