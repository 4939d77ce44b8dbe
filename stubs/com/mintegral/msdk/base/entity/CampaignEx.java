// Stand-in for Mintegral (legacy) (ad network, outside service): type only.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
}
