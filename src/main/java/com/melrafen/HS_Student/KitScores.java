package com.melrafen.HS_Student;

/**
 * Rectangle edges; all four are 0 until assigned.
 */
public class KitScores {
    int left;
    int top;
    int right;
    int bottom;

    public KitScores(){}
}
