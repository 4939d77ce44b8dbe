/*
 * Has two roles. Static helpers pick reflected methods of a class with a MethodFilter, and each
 * TypeHierarchy object is a node in a chain that wraps an Endpoint and links to a parent.
 * findMethod and findMethods both go through collectMethods, which creates a new MethodMatcher on
 * every call, so the skip count starts again from the filter's depth. The list getters join this
 * node's entries with those of every ancestor, and the single lookups return the match nearest to
 * this node.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeHierarchy {

    /**
     * Data for this level: fields, names, bindings, toggles and the name.
     */
    public com.ironsource.adqualitysdk.sdk.events.Endpoint info;
    /**
     * null at the root, which ends every walk up the chain.
     */
    public com.ironsource.adqualitysdk.sdk.events.TypeHierarchy parent;

    /**
     * Stateful: matches uses up the remaining count, so one matcher serves one scan.
     */
    public static final class MethodMatcher {
        public com.ironsource.adqualitysdk.sdk.events.MethodFilter filter;
        // Number of matching methods still to skip
        public int remaining;

        public MethodMatcher() {
        }

        /**
         * Returns true for a method only after remaining other methods have passed every check.
         * Example: with depth 2, the first two passing methods bring remaining from 2 to 1 to 0
         * and return false. The third returns true, and so does every later passing method,
         * because remaining stays at 0.
         */
        public final boolean matches(Method cmethod) {
            boolean bcondition = true;

            // A null filter rejects every method. Required bits must all be present, and excluded
            // bits must all be absent.
            if (this.filter != null &&
                    (cmethod.getModifiers() & this.filter.getRequiredModifiers()) == this.filter.getRequiredModifiers() &&
                    (cmethod.getModifiers() & this.filter.getExcludedModifiers()) == 0) {
                if (this.filter.getExcludedReturnTypes().contains(cmethod.getReturnType())) {
                    return false;
                }
                Class[] parameterTypes = cmethod.getParameterTypes();
                if ((this.filter.getParameterCount() == -1 || this.filter.getParameterCount() == parameterTypes.length)) {
                    List<Class> filterParameterTypes = this.filter.getParameterTypes();
                    // The comparison uses equals on each position, so a subtype in the method
                    // signature does not match; the sizes must agree even when parameterCount is
                    // -1.
                    if (filterParameterTypes != null) {
                        if (filterParameterTypes.size() != parameterTypes.length) {
                            return false;
                        }
                        for (int i = 0; i < filterParameterTypes.size(); i++) {
                            if (!filterParameterTypes.get(i).equals(parameterTypes[i])) {
                                return false;
                            }
                        }
                    }
                    // Example: with returnType Number and exact matching off, a method returning
                    // Integer passes; with exact matching on, only a return type of exactly Number
                    // passes.
                    if (this.filter.getReturnType() == null ||
                            this.filter.isExactReturnType() && cmethod.getReturnType().equals(this.filter.getReturnType()) ||
                            !this.filter.isExactReturnType() && this.filter.getReturnType().isAssignableFrom(cmethod.getReturnType())) {
                        int iremaining = this.remaining;
                        if (iremaining == 0) {
                            return bcondition;
                        } else {
                            // A method that passes every check while the count is above 0 is
                            // skipped and reduces the count by one.
                            this.remaining = iremaining - 1;
                        }
                    }
                } else {
                    return false;
                }
            }
            return false;
        }

        public final void setFilter(com.ironsource.adqualitysdk.sdk.events.MethodFilter methodfilter) {
            this.filter = methodfilter;
            // The count is copied from MethodFilter.depth at this moment, so changing the filter
            // later does not affect this matcher.
            this.remaining = methodfilter.getDepth();
        }

        public final com.ironsource.adqualitysdk.sdk.events.MethodFilter getFilter() {
            return this.filter;
        }
    }

    public TypeHierarchy() {
    }

    public TypeHierarchy(com.ironsource.adqualitysdk.sdk.events.Endpoint Endpoint, com.ironsource.adqualitysdk.sdk.events.TypeHierarchy TypeHierarchy) {
        this.info = Endpoint;
        this.parent = TypeHierarchy;
    }

    /**
     * Gives the first collected method or null; with a nonzero depth, the earlier passing methods
     * have already been skipped by the matcher.
     */
    public static Method findMethod(Class cls, com.ironsource.adqualitysdk.sdk.events.MethodFilter methodfilter) {
        List<Method> arraylist = new ArrayList<Method>();
        collectMethods(cls, methodfilter, arraylist);
        return !arraylist.isEmpty() ? arraylist.get(0) : null;
    }

    // With recursion on, merges the methods of up to the filter's limit of superclasses
    public static void collectMethods(Class cls, com.ironsource.adqualitysdk.sdk.events.MethodFilter methodfilter, List<Method> list) {
        com.ironsource.adqualitysdk.sdk.events.TypeHierarchy.MethodMatcher methodmatcher = new MethodMatcher();
        methodmatcher.setFilter(methodfilter);
        com.ironsource.adqualitysdk.sdk.events.MethodFilter methodfilter1 = methodmatcher.getFilter();
        List<Method> list1;
        // Without recursion, only methods declared directly on cls are checked; inherited public
        // methods are left out.
        if (methodfilter1 != null && methodfilter1.isRecursive()) {
            boolean crecursive = methodfilter1.isRecursive();
            int climit = methodfilter1.getLimit();
            Method[] amethod = new Method[0];
            // With a null class the method array stays empty, so nothing is added.
            if (cls != null) {
                amethod = ReflectUtil.mergeMethods(cls.getDeclaredMethods(), cls.getMethods());
                if (!crecursive) {
                    list1 = Arrays.asList(amethod);
                    for (Method method: list1) {
                        if (methodmatcher.matches(method)) {
                            list.add(method);
                        }
                    }
                    return;
                }
                Class tmpCls = cls.getSuperclass();
                int c = 0;
                // c counts the superclasses merged so far; the climb ends at the limit or when
                // there is no further superclass. Example: with a limit of 1, only the direct
                // superclass is merged.
                while (tmpCls != null && c != climit) {
                    amethod = ReflectUtil.mergeMethods(ReflectUtil.mergeMethods(amethod, tmpCls.getDeclaredMethods()), tmpCls.getMethods());
                    tmpCls = tmpCls.getSuperclass();
                    c++;
                }
            }
            list1 = Arrays.asList(amethod);
        } else {
            list1 = Arrays.asList(cls.getDeclaredMethods());
        }
        // The matcher is applied in array order, so that order decides which passing methods the
        // depth skips.
        for (Method method: list1) {
            if (methodmatcher.matches(method)) {
                list.add(method);
            }
        }
    }

    public static List<Method> findMethods(Class cls, com.ironsource.adqualitysdk.sdk.events.MethodFilter methodfilter) {
        List<Method> list = new ArrayList<Method>();
        collectMethods(cls, methodfilter, list);
        return list;
    }

    /**
     * This node's fields come first, followed by those of each ancestor in turn; duplicates across
     * levels are kept.
     */
    public final List<FieldInfo> getAllFields() {
        List<FieldInfo> list = new ArrayList<FieldInfo>(this.info.getFields());
        if (this.parent != null) {
            list.addAll(this.parent.getAllFields());
        }
        return list;
    }

    public final List<String> getAllNames() {
        List<String> list = new ArrayList<String>(this.info.getNames());
        if (this.parent != null) {
            list.addAll(this.parent.getAllNames());
        }
        return list;
    }

    /**
     * Searches from this node upward and returns the first binding found, so a name on a nearer
     * level hides the same name further up.
     */
    public final com.ironsource.adqualitysdk.sdk.events.Binding findField(String name) {
        com.ironsource.adqualitysdk.sdk.events.TypeHierarchy hierarchy = this;
        do {
            com.ironsource.adqualitysdk.sdk.events.Binding binding = hierarchy.info.getBindings().get(name);
            if (binding != null) {
                return binding;
            }
            hierarchy = hierarchy.parent;
        } while (hierarchy != null);
        return null;
    }

    /**
     * Same upward search as findField, applied to the toggle map; the nearest level wins.
     */
    public final ToggleConfig findMethodInfo(String methodName) {
        com.ironsource.adqualitysdk.sdk.events.TypeHierarchy hierarchy = this;
        do {
            ToggleConfig method = hierarchy.info.getToggles().get(methodName);
            if (method != null) {
                return method;
            }
            hierarchy = hierarchy.parent;
        } while (hierarchy != null);
        return null;
    }

    public final String getName() {
        return this.info.getName();
    }

    public final com.ironsource.adqualitysdk.sdk.events.TypeHierarchy getParent() {
        return this.parent;
    }
}
