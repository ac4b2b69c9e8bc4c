/*
 * Writes ArticleFocusModel objects into ObjectBox. put passes four string properties in one native
 * collect call, then the other strings, the key and the int fields in a second call, and stores
 * the returned key back on the entity. Property ids come from ArticleFocusModel_, and Factory lets
 * that metadata create a cursor for a transaction.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

public final class ArticleFocusModelCursor extends Cursor<ArticleFocusModel> {
    private static final ArticleFocusModel_.ArticleFocusModelIdGetter idGetter = ArticleFocusModel_.__ID_GETTER;

    private final static int __ID_id = ArticleFocusModel_.id.id;
    private final static int __ID_userNumId = ArticleFocusModel_.userNumId.id;
    private final static int __ID_articleId = ArticleFocusModel_.articleId.id;
    private final static int __ID_title = ArticleFocusModel_.title.id;
    private final static int __ID_cover = ArticleFocusModel_.cover.id;
    private final static int __ID_creationTime = ArticleFocusModel_.creationTime.id;
    private final static int __ID_hits = ArticleFocusModel_.hits.id;
    private final static int __ID_publishTime = ArticleFocusModel_.publishTime.id;

    public ArticleFocusModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ArticleFocusModel_.__INSTANCE, boxStore);
    }

    @Override
    public long put(ArticleFocusModel entity) {
        String id = entity.getId();
        // A property id of 0 makes the collect call skip that slot, so a null string is left unset
        // rather than stored.
        int __id1 = id != null ? __ID_id : 0;
        String articleId = entity.getArticleId();
        int __id3 = articleId != null ? __ID_articleId : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;
        String cover = entity.getCover();
        int __id5 = cover != null ? __ID_cover : 0;

        // The order of the two calls matters: this one only gathers values, and the second one,
        // which carries the key, writes the object and returns its key.
        Cursor.collect400000(cursor, 0L, 1,
                __id1, id, __id3, articleId, __id4, title, __id5, cover);

        Long idValue = entity.getIdValue();
        String creationTime = entity.getCreationTime();
        int __id2 = creationTime != null ? __ID_creationTime : 0;
        String publishTime = entity.getPublishTime();
        int __id6 = publishTime != null ? __ID_publishTime : 0;

        // A null key is sent as 0L, which makes ObjectBox assign a new one, and unused slots are
        // padded with id 0 and zero values. For example, the first put of a fresh model sets id_
        // to the new key, so a second put updates the same record.
        long __assignedId = Cursor.collect313311(cursor, idValue != null ? idValue : 0L, 2,
                __id2, creationTime, __id6, publishTime, 0, null, 0, null,
                __ID_userNumId, entity.getUserNumId(), __ID_hits, entity.getHits(), 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setIdValue(__assignedId);
        return __assignedId;
    }

    @Override
    public long getId(ArticleFocusModel entity) {
        // Reads the key through the shared id getter, which gives 0 for an object that has no key
        // yet.
        return idGetter.getId(entity);
    }

    @Internal
    static final class Factory implements CursorFactory<ArticleFocusModel> {
        @Override
        public Cursor<ArticleFocusModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ArticleFocusModelCursor(tx, cursor, boxStore);
        }
    }
}
