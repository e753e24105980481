// Stand-in for the ad SDK's lh3 (not served): an ordering that its mh3 helper applies.
package yads;

public class lh3 {}
