/*
 * Holds one page of browse history whose content list mixes articles and short videos. Gson builds
 * that list through ContentAdapter, which picks each row's type from its keys, so callers must
 * test each element with instanceof before casting it. totalElements is a separate count.
 */
package com.calrivio.eveningnews.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of browse history: articles (NewsReadEntity) or short videos (UGCVideoDetailEntity).
 */
public class NewsReadListEntity {
    @JsonAdapter(ContentAdapter.class)
    private List<Object> content;
    private int totalElements;

    public List<Object> getContent() {
        return content;
    }

    public void setContent(List<Object> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * Article rows carry itemId; video rows do not.
     */
    static class ContentAdapter implements JsonDeserializer<List<Object>> {
        @Override
        public List<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            List<Object> list = new ArrayList<>();
            // Throws IllegalStateException if content is not a JSON array, and getAsJsonObject
            // below throws the same way for a row that is not an object.
            JsonArray array = json.getAsJsonArray();
            for (JsonElement element : array) {
                // Only the presence of the key counts: a row carrying "itemId": null still becomes
                // a NewsReadEntity, and any row without it, even an empty object, becomes a
                // UGCVideoDetailEntity.
                boolean article = element.getAsJsonObject().has("itemId");
                list.add(context.deserialize(element, article ? NewsReadEntity.class : UGCVideoDetailEntity.class));
            }
            return list;
        }
    }
}
