// Stand-in for Smaato (ad network, outside service): type only.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}
