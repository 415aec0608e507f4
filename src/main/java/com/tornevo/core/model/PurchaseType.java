package com.tornevo.core.model;

/**
 * The kinds of item that can be bought; getKey() is the item type number the server uses
 * (1 course, 2 study material, 3 test series, 4 dynamic PDF notes, 5 store product, 10 folder
 * course). None marks "nothing bought".
 */
public enum PurchaseType {
    None(0),
    Course(1),
    StudyMaterial(2),
    TestSeries(3),
    DynamicNotes(4),
    Store(5),
    Counselling(7),
    FolderCourse(10);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
