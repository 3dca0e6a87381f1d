// Stand-in for the Supersonic SDK, which can't be had here: the placement a reward is for.
package com.supersonic.mediationsdk.model;

public class Placement {
}
