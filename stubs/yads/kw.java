// Stand-in for the ad SDK's image load listener kw (not served).
package yads;

public final class kw {}
