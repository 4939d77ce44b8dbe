// Stand-in for Verizon Media ads (ad network, outside service): type only, never loads an ad.
package com.verizon.ads.vastcontroller;

public class VASTController {
    public interface VASTControllerListener {}
}
