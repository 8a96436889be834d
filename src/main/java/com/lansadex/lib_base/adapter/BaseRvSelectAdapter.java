/*
 * Keeps the selection as an index into the adapter's data, not as an item, so after setNewData the
 * same index may point at another item or fall out of range.
 */
package com.lansadex.lib_base.adapter;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/** BaseRvAdapter keeping one selected position (Java, so Kotlin gets both getSelectedItem() and selectedItem). */
public abstract class BaseRvSelectAdapter<T> extends BaseRvAdapter<T> {

    private int selectedIndex = -1;

    public boolean isSelected(T item) {
        List<T> list = getData();
        return selectedIndex >= 0 && selectedIndex < list.size()
                && Objects.equals(list.get(selectedIndex), item);
    }

    public void selectItem(T item) {
        // indexOf gives -1 for an item not in the list, which clears the selection.
        setSelectItem(getData().indexOf(item));
    }

    public void setSelectItem(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public Pair<Integer, T> getSelectedItem() {
        List<T> list = getData();
        // Any out-of-range index, -1 included, yields null.
        if (selectedIndex < 0 || selectedIndex >= list.size()) {
            return null;
        }
        return new Pair<>(selectedIndex, list.get(selectedIndex));
    }
}
