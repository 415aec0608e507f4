package app.util2;

/**
 * The spinners of the offline test form; each constant's ordinal indexes that spinner's entries
 * and adapter.
 */
public enum TestFormField {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION
}
