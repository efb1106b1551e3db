package co.uk.velmelin.vcare.emar.v2.prns
