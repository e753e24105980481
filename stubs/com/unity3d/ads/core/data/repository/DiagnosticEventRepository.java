// Stands in for the Unity Ads SDK's diagnostic event repository (an ad SDK no registry here
// serves). Plain: it sends nothing and only keeps the events it was handed.
package com.unity3d.ads.core.data.repository;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticEventRepository {
    public final List<String> events = new ArrayList<>();
}
