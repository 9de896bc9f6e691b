// Stand-in for the backend SDK's entry object; its services hang off it as extension properties.
package com.google.firebase

object Firebase
