/*
 * Mutable holder with package-level fields and an empty constructor. Callers set each score
 * directly.
 */
package com.melrafen.HS_Student;

/**
 * The four scores (percent) the instructor's kit sends when a session ends; all four are 0 until
 * assigned.
 */
public class KitScores {
    int total;
    int compression;
    int breath;
    int flowFraction;

    public KitScores(){}
}
