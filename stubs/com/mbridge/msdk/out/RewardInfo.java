// Stand-in for Mintegral (ad network, outside service): type only.
package com.mbridge.msdk.out;

public class RewardInfo {
}
