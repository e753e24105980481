// Stand-in for the ad SDK's l22 (not served): a value its pe2 helper takes two of.
package yads;

public class l22 {}
