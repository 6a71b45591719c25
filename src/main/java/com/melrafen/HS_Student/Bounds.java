package com.melrafen.HS_Student;

/**
 * Rectangle edges; all four are 0 until assigned.
 */
public class Bounds {
    int left;
    int top;
    int right;
    int bottom;

    public Bounds(){}
}
