// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// The model keeps (entity id, property id, property flags) for each property given flags.
public class ModelBuilder {
    private final List<Integer> flags = new ArrayList<>();

    public void lastEntityId(int id, long uid) {
    }

    public void lastIndexId(int id, long uid) {
    }

    public void lastRelationId(int id, long uid) {
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder();
    }

    public byte[] build() {
        ByteBuffer buffer = ByteBuffer.allocate(flags.size() * 4);
        flags.forEach(buffer::putInt);
        return buffer.array();
    }

    public class EntityBuilder {
        private int id;

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public void flags(int flags) {
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder(id);
        }

        public void entityDone() {
        }
    }

    public class PropertyBuilder {
        private final int entityId;
        private int id;

        PropertyBuilder(int entityId) {
            this.entityId = entityId;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            ModelBuilder.this.flags.addAll(List.of(entityId, id, flags));
            return this;
        }

        public void indexId(int id, long uid) {
        }

        public void secondaryName(String name) {
        }
    }
}
