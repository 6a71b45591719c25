/*
 * Field-only holder. A new instance has all three levels at 0 until they are assigned.
 */
package com.melrafen.HS_Student;

/** Depth, rate and recoil levels the instructor's kit sends in frame 17/4 (UI_Ready). */
class PositionData {
    int depth;
    int rate;
    int recoil;
}
