// Stand-in for the ad SDK's parse listener bf1 (not served).
package yads;

public final class bf1 {}
