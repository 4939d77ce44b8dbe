// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
