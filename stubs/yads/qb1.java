// Stand-in for the ad SDK's image cache qb1 (not served).
package yads;

public final class qb1 {}
