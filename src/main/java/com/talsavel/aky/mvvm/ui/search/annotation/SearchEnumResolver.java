/*
 * Lazily creates one shared resolver and maps a type string to a SearchEnum by reading the
 * @SearchTab annotation on each enum entry's class.
 */
package com.talsavel.aky.mvvm.ui.search.annotation;

public class SearchEnumResolver {

    private static volatile SearchEnumResolver instance;

    public static SearchEnumResolver getInstance() {
        // Double-checked locking: the volatile field plus the second null check inside the lock
        // ensure at most one instance is created and published.
        if (instance == null) {
            synchronized (SearchEnumResolver.class) {
                if (instance == null) {
                    instance = new SearchEnumResolver();
                }
            }
        }
        return instance;
    }

    public SearchEnum findByType(String type) {
        // Returns the annotation's SearchEnum for the first annotated class whose type matches, or
        // null if none match.
        for (int i = 0; i < SearchEnum.values().length; i++) {
            SearchTab searchTab = SearchEnum.values()[i].getClazz().getAnnotation(SearchTab.class);
            if (searchTab != null) {
                if (searchTab.searchenum().type.equals(type)) {
                    return searchTab.searchenum();
                }
            }
        }
        return null;
    }
}
