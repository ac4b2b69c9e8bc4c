/*
 * Describes ArticleFocusModel to ObjectBox. The singleton __INSTANCE exposes the entity id, names,
 * cursor factory, id getter and one Property constant per stored field, and queries and cursors
 * refer to fields through these constants. ArticleFocusModelCursor reads each constant's id to tag
 * values in put, so the ids here must stay in step with that cursor and with the entity's fields.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;
import com.talsavel.aky.data.objectbox.model.IdGetter;

/**
 * Properties for entity "ArticleFocusModel".
 */
public final class ArticleFocusModel_ implements EntityInfo<ArticleFocusModel> {

        /**
         * getEntityId returns the literal 6 instead of this constant, so changing one means
         * changing the other.
         */
        public static final int __ENTITY_ID = 6;

        public static final String __ENTITY_NAME = StringDecoder.decode("");
        public static final String __DB_NAME = StringDecoder.decode("");

        public static final Class<ArticleFocusModel> __ENTITY_CLASS = ArticleFocusModel.class;

        public static final CursorFactory<ArticleFocusModel> __CURSOR_FACTORY = new ArticleFocusModelCursor.Factory();

        @Internal
        static final ArticleFocusModelIdGetter __ID_GETTER = new ArticleFocusModelIdGetter();

        /**
         * Static fields initialize in declaration order, and every Property below receives
         * __INSTANCE, so it must stay declared above them or they would get null.
         */
        @SuppressWarnings("unchecked")
        public static final ArticleFocusModel_ __INSTANCE = new ArticleFocusModel_();

        /**
         * The two numbers are the property's position and its id; each later property raises both
         * by one, e.g. publishTime is 8 and 9. The true argument marks this field as the key.
         */
        public static final Property<ArticleFocusModel> id_ = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> id = new Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> userNumId = new Property<>(__INSTANCE, 2, 3, int.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> articleId = new Property<>(__INSTANCE, 3, 4, String.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> title = new Property<>(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> cover = new Property<>(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> creationTime = new Property<>(__INSTANCE, 6, 7, String.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> hits = new Property<>(__INSTANCE, 7, 8, int.class, StringDecoder.decode(""));

        public static final Property<ArticleFocusModel> publishTime = new Property<>(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));

        /**
         * Lists the properties in position order 0 to 8; getAllProperties returns this array.
         */
        @SuppressWarnings("unchecked")
        public static final Property<ArticleFocusModel>[] __ALL_PROPERTIES = new Property[]{
                id_,
                id,
                userNumId,
                articleId,
                title,
                cover,
                creationTime,
                hits,
                publishTime
        };

        public static final Property<ArticleFocusModel> __ID_PROPERTY = id_;

        @Internal
        static final class ArticleFocusModelIdGetter implements IdGetter<ArticleFocusModel> {
            @Override
            public long getId(ArticleFocusModel object) {
                Long idValue = object.getIdValue();
                // Maps a missing key to 0, the value ObjectBox treats as a new object to insert.
                return idValue != null ? idValue : 0L;
            }
        }

        @Override
        public String getDbName() {
                return __ENTITY_NAME;
        }

        @Override
        public Property<ArticleFocusModel>[] getAllProperties() {
                return __ALL_PROPERTIES;
        }

        @Override
        public Property<ArticleFocusModel> getIdProperty() {
                return __ID_PROPERTY;
        }

        @Override
        public CursorFactory<ArticleFocusModel> getCursorFactory() {
                return __CURSOR_FACTORY;
        }

        @Override
        public IdGetter<ArticleFocusModel> getIdGetter() {
                return __ID_GETTER;
        }

        @Override
        public String getEntityName() {
                return __ENTITY_NAME;
        }

        @Override
        public Class<ArticleFocusModel> getEntityClass() {
                return __ENTITY_CLASS;
        }

        @Override
        public int getEntityId() {
                return 6;
        }

}
