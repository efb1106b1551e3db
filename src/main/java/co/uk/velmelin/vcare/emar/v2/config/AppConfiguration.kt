/*
 * Merges the four per-API base URL contracts into one configuration type.
 */
package co.uk.velmelin.vcare.emar.v2.config

interface AppConfiguration : MainApiConfiguration, AuthApiConfiguration, VitalsApiConfiguration, ConsultationsApiConfiguration
