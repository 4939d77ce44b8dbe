// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.model;

public class Placement {
}
