/*
 * Immutable wrapper around a single UUID set at construction.
 */
package app.media;

import java.util.UUID;

public final class UuidHolder {
    public final UUID uuid;

    public UuidHolder(UUID uuid) {
        this.uuid = uuid;
    }
}
