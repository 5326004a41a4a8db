// Stand-in for Twilio's AudioSwitch (com.twilio.audioswitch): the audio device type.
package com.twilio.audioswitch

abstract class AudioDevice
