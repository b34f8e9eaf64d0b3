package com.velviria.almanac.note.fragment;

/**
 * Declares no members. Being final, it cannot be subclassed.
 */
public final class NoteFragmentConstants {
}
