package com.melrafen.HS_Student;

/** The service bound for mode 2; it works as ACSUtilityService does. */
public class ACSUtilityService_enum extends ACSUtilityService {
}
