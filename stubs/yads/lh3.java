// Stand-in for the ad SDK's lh3 (not served): an ordering that its mh3 helper applies.
package yads;

public interface lh3 {}
