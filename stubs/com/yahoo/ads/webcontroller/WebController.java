// Stand-in for Yahoo Mobile ads (ad network, outside service): type only, never loads an ad.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {}
}
