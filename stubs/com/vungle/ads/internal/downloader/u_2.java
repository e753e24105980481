// Stands in for the ad SDK's asset downloader (minified name). Plain: it downloads nothing and only
// notes the steps it was handed.
package com.vungle.ads.internal.downloader;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public final List<String> steps = new ArrayList<>();
}
