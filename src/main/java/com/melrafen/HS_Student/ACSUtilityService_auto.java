package com.melrafen.HS_Student;

/** The service bound for mode 1; it works as ACSUtilityService does. */
public class ACSUtilityService_auto extends ACSUtilityService {
}
