// Stand-in for InMobi (ad network, outside service): type only.
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();

    enum EventType {
    }

    class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
