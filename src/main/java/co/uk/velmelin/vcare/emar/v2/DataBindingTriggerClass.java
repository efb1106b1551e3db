package co.uk.velmelin.vcare.emar.v2;

/**
 * Intentionally empty.
 */
public class DataBindingTriggerClass {
}
