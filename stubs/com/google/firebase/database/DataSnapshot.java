// Stand-in for the Firebase Realtime Database SDK (not served by our registry); it does what the
// app needs in-process over a JSON file.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An immutable copy of the data at one location. As in Firebase, null and empty {} / [] nodes do not exist. */
public class DataSnapshot {
    private final JsonElement node; // null when the location holds no data

    DataSnapshot(JsonElement node) {
        this.node = isEmpty(node) ? null : node;
    }

    private static boolean isEmpty(JsonElement e) {
        return e == null || e.isJsonNull()
                || (e.isJsonObject() && e.getAsJsonObject().size() == 0)
                || (e.isJsonArray() && e.getAsJsonArray().size() == 0);
    }

    public boolean exists() {
        return node != null;
    }

    /** Snapshot at a relative path (may contain '/'); a missing path gives a non-existing snapshot. */
    public DataSnapshot child(String path) {
        String normalized = DatabaseReference.normalize(path);
        if (normalized.isEmpty()) return this;
        JsonElement current = node;
        for (String part : normalized.split("/")) {
            current = childNode(current, part);
        }
        return new DataSnapshot(current);
    }

    private static JsonElement childNode(JsonElement parent, String part) {
        if (parent == null) return null;
        if (parent.isJsonObject()) return parent.getAsJsonObject().get(part);
        if (parent.isJsonArray() && part.matches("0|[1-9][0-9]{0,8}")) {
            int index = Integer.parseInt(part);
            JsonArray array = parent.getAsJsonArray();
            return index < array.size() ? array.get(index) : null;
        }
        return null;
    }

    /** Existing children in file order; the elements of an array are its children. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                DataSnapshot child = new DataSnapshot(e.getValue());
                if (child.exists()) children.add(child);
            }
        } else if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                DataSnapshot child = new DataSnapshot(array.get(i));
                if (child.exists()) children.add(child);
            }
        }
        return children;
    }

    public long getChildrenCount() {
        long count = 0;
        for (DataSnapshot ignored : getChildren()) count++;
        return count;
    }

    /**
     * The data converted to the given class, or null when the location has no data. Supports
     * String, Integer/int, Long/long and beans with a no-arg
     * constructor; throws IllegalArgumentException when the data does not fit the class.
     */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : ValueMapper.convert(node, valueType);
    }
}
