/*
 * Supplies the objects this database subclass hands out. d passes this instance, two empty maps
 * and the table names search_auto_suggestion, search_auto_complete and recent_viewed to a new n_2,
 * and e wraps this instance in a new BrandCreator. l, k and g report a converter map, an empty set
 * and an empty list. The two getters build one RecentViewedDatabase and one
 * BrandListBannerCompanion from this instance on first use and keep them in volatile fields for
 * all later calls.
 */
package com.evlebex.belnoro.local;

import J2.I_2;
import J2.n_2;

import db.BrandCreator;
import db.BrandListBannerCompanion;
import db.RecentViewedDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BelnoroDatabase_Impl extends BelnoroDatabase {
    public volatile RecentViewedDatabase recentViewedDao;

    public volatile BrandListBannerCompanion suggestionDao;

    @Override
    public final n_2 d() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap<String, Set<String>> _viewsMap = new HashMap(0);
        // The two maps start empty with capacity 0, so n_2 receives only the three table names as
        // data.
        return new n_2(BelnoroDatabase_Impl.this, _shadowTablesMap, _viewsMap, "search_auto_suggestion", "search_auto_complete", "recent_viewed");
    }

    @Override
    public final I_2 e() {
        return new BrandCreator(BelnoroDatabase_Impl.this);
    }

    @Override
    public final Map l() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Each of the two types maps to an empty list, so no converter classes are listed for
        // either.
        _typeConvertersMap.put(RecentViewedDatabase.class, Collections.emptyList());
        _typeConvertersMap.put(BrandListBannerCompanion.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set k() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final RecentViewedDatabase getFavoriteDao() {
        // The volatile read lets a caller that already sees an instance skip the lock. The second
        // null check inside the lock stops two threads that both saw null from each building an
        // instance.
        if (recentViewedDao != null) {
            return recentViewedDao;
        } else {
            synchronized(this) {
                if(recentViewedDao == null) {
                    recentViewedDao = new RecentViewedDatabase(this);
                }
                return recentViewedDao;
            }
        }
    }

    @Override
    public final BrandListBannerCompanion getVersionDao() {
        if (suggestionDao != null) {
            return suggestionDao;
        } else {
            synchronized(this) {
                if(suggestionDao == null) {
                    // The same check-lock-check order as getFavoriteDao, on the same monitor, so
                    // the two getters also serialize against each other on first use.
                    suggestionDao = new BrandListBannerCompanion(this);
                }
                return suggestionDao;
            }
        }
    }
}
