/*
 * A Set that sends every operation to a d_2 backing object and is finished with build(). add,
 * remove and contains call backing directly. addAll, removeAll and retainAll first call
 * backing.m() and then run the superclass's bulk version. build() calls backing.k() and returns
 * this builder when it has elements, otherwise the shared EMPTY instance.
 */
package app.collect;

import app.collect.d_2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import q4.l_2;

public final class SetBuilder<E> extends d4.e_2<E> implements Set<E>, Serializable, r4.b_2 {

    private static final Companion Companion = new Companion(null);

    /**
     * Shared by every build() of an empty builder, so all those calls return one object.
     */
    private static final SetBuilder EMPTY = new SetBuilder(d_2.z.e());

    public SetBuilder() {
        this(new d_2());
    }

    @Override
    public boolean add(E e) {
        // True when backing.i returns a non-negative value.
        return this.backing.i(e) >= 0;
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        l_2.e(elements, "elements");
        this.backing.m();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public int e() {
        return this.backing.size();
    }

    public final Set<E> build() {
        this.backing.k();
        // An empty builder returns EMPTY instead of itself.
        return size() > 0 ? this : EMPTY;
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return this.backing.D();
    }

    @Override
    public boolean remove(Object element) {
        // True when backing.L returns a non-negative value.
        return this.backing.L((E)element) >= 0;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        l_2.e(elements, "elements");
        this.backing.m();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        l_2.e(elements, "elements");
        this.backing.m();
        return super.retainAll(elements);
    }

    /**
     * The backing must be non-null and is used by reference.
     */
    public SetBuilder(d_2<E, ?> backing) {
        l_2.e(backing, "backing");
        this.backing = backing;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(q4.g_2 marker) {
            this();
        }
    }


    private final d_2<E, ?> backing;
}
