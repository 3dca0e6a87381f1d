// Stand-in for the Fyber SDK, which can't be had here: an ad format.
package com.fyber.ads;

public class AdFormat {
}
